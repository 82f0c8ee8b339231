/*
 * Creates ViewModels by calling each class's no-argument constructor through reflection.
 * Reflection failures are logged and rethrown as IllegalArgumentException. An exception thrown
 * inside the constructor itself is rethrown as RuntimeException. One shared factory is exposed
 * through the companion object.
 */
package com.zt.commonlib.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A ViewModel whose constructors all take parameters fails here with
        // NoSuchMethodException.
        try {
            // 假设modelClass构造方法是无参的。如果有参数，可以在这里添加
            return modelClass.getDeclaredConstructor().newInstance() as T
        } catch (e: NoSuchMethodException) {
            Log.e("ViewModelFactory","No default constructor found for ${modelClass.simpleName}",e)
            // The reflection exception is kept as the cause so it stays in the stack trace.
            throw IllegalArgumentException("ViewModel class ${modelClass.simpleName} must have a default constructor", e)
        } catch (e: InstantiationException) {
            Log.e("ViewModelFactory","Cannot instantiate ${modelClass.simpleName} (abstract class?)",e)
            throw IllegalArgumentException("Cannot instantiate ${modelClass.simpleName}", e)
        } catch (e: IllegalAccessException) {
            Log.e("ViewModelFactory","Constructor not accessible for ${modelClass.simpleName}",e)
            throw IllegalArgumentException("Constructor not accessible for ${modelClass.simpleName}", e)
        } catch (e: InvocationTargetException) {
            // 构造方法抛出异常
            Log.e("ViewModelFactory","Constructor threw an exception for ${modelClass.simpleName}",e)
            // 然后重新抛出一个RuntimeException
            throw RuntimeException("Failed to create ${modelClass.simpleName}", e.cause)
        }
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first
         * callers share one factory.
         */
        val instance: ViewModelFactory by lazy { ViewModelFactory() }
    }
}
