package com.alneza.huitun.widget;

import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.bean.UserInfo;

/**
 * An empty subclass keeps the UserInfo generic argument at runtime, so fastjson can read it as the
 * target type.
 */
public final class ArtMoreInfoLayout2$setArtisticDetailBean$1$1 extends TypeReference<UserInfo> {
}
