package com.alneza.huitun.ui.creation.adapter;

import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.bean.DrawStyleBean;

/**
 * Anonymous subclass that keeps the generic type so fastjson can parse StyleConfigData.
 */
public final class CreationHomeItemAdapter$convert$3$json$1 extends TypeReference<DrawStyleBean.StyleConfigData> {
}
