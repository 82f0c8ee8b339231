package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: merges the mappers of the app and of its base module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Both mappers are added, so layouts of either module resolve.
    addMapper(new com.alneza.huitun.DataBinderMapperImpl());
    addMapper(new com.zt.commonlib.DataBinderMapperImpl());
  }
}
