package androidx.databinding;

/**
 * What the data-binding annotation processor generates: DataBindingUtil instantiates this class by
 * name in its static initializer. It hands layout ids on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.jalmerex.partner.dod.DataBinderMapperImpl());
  }
}
