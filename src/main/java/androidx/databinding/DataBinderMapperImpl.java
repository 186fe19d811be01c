/*
 * Registers the app package's own mapper so merged lookups can resolve its layout ids to bindings.
 */
package androidx.databinding;

/**
 * The app-level mapper, normally generated, that DataBindingUtil loads by reflection.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdatix.fanli.DataBinderMapperImpl());
  }
}
