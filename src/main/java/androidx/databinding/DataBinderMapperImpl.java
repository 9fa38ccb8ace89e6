package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler would generate it: DataBindingUtil asks
 * it for the binding of each data-binding layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talrevio.rubik_cube_solver.DataBinderMapperImpl());
    }
}
