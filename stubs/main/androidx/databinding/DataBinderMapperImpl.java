// Stand-in for the class the data binding compiler writes per app (databinding-runtime is not served
// here): the mapper DataBindingUtil asks, which holds the app's mapper and, through it, the libraries'.
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        DataBinderMapper app;
        try {
            app = (DataBinderMapper) Class.forName("com.android.twines.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The app's mapper names every binding class, so it is out of the staged build until all
            // of them compile; till then the bindings in the build are found by their layout's name.
            app = new LayoutNameMapper();
        }
        addMapper(app);
    }

    /** Maps layout NAME (root tag "layout/NAME_0") to com.android.twines.databinding.<Name>BindingImpl. */
    private static class LayoutNameMapper extends DataBinderMapper {
        private final Map<String, Integer> mLayoutIds = new HashMap<>();
        private final SparseArray<String> mLayoutNames = new SparseArray<>();

        LayoutNameMapper() {
            for (Field field : com.android.twines.R.layout.class.getFields()) {
                try {
                    mLayoutIds.put(field.getName(), field.getInt(null));
                    mLayoutNames.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return newBinding(component, new View[]{view}, true, layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return views == null || views.length == 0 ? null : newBinding(component, views, false, layoutId);
        }

        /** single: bound from one root view, through a (component, View) constructor where the class has one. */
        private ViewDataBinding newBinding(DataBindingComponent component, View[] roots, boolean single, int layoutId) {
            String name = mLayoutNames.get(layoutId);
            if (name == null) {
                return null;
            }
            StringBuilder cls = new StringBuilder("com.android.twines.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(cls.append("BindingImpl").toString());
            } catch (ClassNotFoundException e) {
                return null;
            }
            if (!("layout/" + name + "_0").equals(roots[0].getTag())) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + roots[0].getTag());
            }
            try {
                if (single) {
                    try {
                        return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, View.class).newInstance(component, roots[0]);
                    } catch (NoSuchMethodException e) {
                        // a binding of several roots (View[]) bound from one
                    }
                }
                return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, View[].class).newInstance(component, (Object) roots);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + name, e);
            }
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            Integer id = mLayoutIds.get(tag.substring(7, tag.length() - 2));
            return id == null ? 0 : id;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (Field field : com.android.twines.BR.class.getFields()) {
                try {
                    if (field.getInt(null) == id) {
                        return field.getName();
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            return null;
        }
    }
}
