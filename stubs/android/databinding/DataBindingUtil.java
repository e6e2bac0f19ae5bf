// Stand-in for the Android data binding runtime (android.databinding), not served here:
// inflates or sets a layout and builds its binding through the app's mapper
// (<package>.DataBinderMapperImpl, then the mappers it collects, first non-null wins).
package android.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {

    private static final DataBindingComponent sDefaultComponent = null;
    private static List<DataBinderMapper> sMappers;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToRoot, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (attachToRoot && parent != null) {
            // inflate returned the parent; the layout's root is the child just added
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers(root.getContext())) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        if (sMappers == null) {
            String name = context.getPackageName() + ".DataBinderMapperImpl";
            List<DataBinderMapper> list = new ArrayList<>();
            try {
                list.add((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + name, e);
            }
            // the list grows while it is walked, so dependencies of dependencies are reached too
            Set<Class<?>> seen = new HashSet<>();
            seen.add(list.get(0).getClass());
            for (int i = 0; i < list.size(); i++) {
                for (DataBinderMapper dep : list.get(i).collectDependencies()) {
                    if (seen.add(dep.getClass())) {
                        list.add(dep);
                    }
                }
            }
            sMappers = list;
        }
        return sMappers;
    }
}
