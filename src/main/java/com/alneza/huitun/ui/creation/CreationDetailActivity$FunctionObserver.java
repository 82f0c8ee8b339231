package com.alneza.huitun.ui.creation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Wraps a function as a LiveData observer that passes each emitted value straight to it.
 */
public final class CreationDetailActivity$FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public CreationDetailActivity$FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return function;
   }

   @Override
   public final void onChanged(Object value) {
      function.invoke(value);
   }

   /**
    * Two wrappers around the same function are equal and hash alike, so LiveData treats them as
    * one observer.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
