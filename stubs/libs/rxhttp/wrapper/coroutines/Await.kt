// Stand-in for RxHttp's Await: a request (or a request pipeline) whose result a coroutine awaits.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
