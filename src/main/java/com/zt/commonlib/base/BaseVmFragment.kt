package com.zt.commonlib.base

/** BaseFragment under the name some fragments extend it by. */
typealias BaseVmFragment<VM, DB> = BaseFragment<VM, DB>
