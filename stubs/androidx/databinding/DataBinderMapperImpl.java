// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build generates per
// app (not served): the mapper DataBindingUtil asks. It holds the app module's mapper, whose
// collectDependencies() brings in the libraries' and modules' mappers. It is loaded by name, as the app
// part may not be in the build yet; until it is, the mappers of the parts that are built stand in for it.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
            "com.torvanex.zzjeq.DataBinderMapperImpl",
            "com.torvanex.module_carpool.DataBinderMapperImpl",
            "com.torvanex.module_house.DataBinderMapperImpl",
            "com.torvanex.module_localp.DataBinderMapperImpl",
            "com.torvanex.module_pack.DataBinderMapperImpl",
            "com.torvanex.library_im.DataBinderMapperImpl",
            "com.torvanex.library_common.DataBinderMapperImpl",
            "com.torvanex.library_base.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notBuilt) {
                // that part is not in the build
            }
        }
    }
}
