// Stand-in for the Kotlin extensions RxHttp's annotation processor generates from the app's @Parser(name = "Response"):
// toAwaitResponse, toFlowResponse, toObservableResponse.
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp

import com.alneza.huitun.network.ResponseParser
import kotlinx.coroutines.flow.Flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> = toAwait(ResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> = toFlow(ResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> RxHttp<*, *>.toObservableResponse(): ObservableCall<T> =
    toObservableResponse<T>(typeOf<T>().javaType)
