/*
 * Construction registers the app module's mapper, so the merged lookups reach this app's layouts.
 */
package androidx.databinding;

// What the data binding compiler would generate: the runtime loads this class by name.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.dengta_jht_android.DataBinderMapperImpl());
  }
}
