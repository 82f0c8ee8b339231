package com.zt.commonlib.ext

import app.common.Option
import app.common.OptionKt

/** Some(block()) when this is true, else None (OptionKt.someIf). */
fun <T> Boolean.ifTrue(block: () -> T): Option<T> = OptionKt.someIf(this, block)

/** Some(block()) when this is false, else None (OptionKt.noneIf). */
fun <T> Boolean.ifFalse(block: () -> T): Option<T> = OptionKt.noneIf(this, block)

/** The value of a Some, or block() for None (OptionKt.getOrElse). */
fun <T> Option<out T>.orElse(block: () -> T): T = OptionKt.getOrElse(this, block)
