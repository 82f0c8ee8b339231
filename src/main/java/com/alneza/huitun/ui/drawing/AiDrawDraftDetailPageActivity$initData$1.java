package com.alneza.huitun.ui.drawing;

import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.bean.ArtisticDetailBean;

import java.util.List;

/**
 * Typed holder so fastjson can parse the intent's JSON into a list of ArtisticDetailBean.
 */
public final class AiDrawDraftDetailPageActivity$initData$1 extends TypeReference<List<ArtisticDetailBean>> {
}
