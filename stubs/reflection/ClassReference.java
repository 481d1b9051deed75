// Stand-in for Kotlin's ClassReference: a class and the Kotlin simple names of the built-in types.
package reflection;

import java.util.LinkedHashMap;

public final class ClassReference {

    public static final LinkedHashMap<String, String> simpleNames = new LinkedHashMap<>();

    static {
        String[][] names = {{"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
            {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"},
            {"java.lang.String", "String"}, {"java.lang.Object", "Any"}};
        for (String[] name : names) {
            simpleNames.put(name[0], name[1]);
        }
    }

    public final Class jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getSimpleName() {
        // Unlike the library, this skips the table above: int gives int, not Int.
        return jClass.getSimpleName();
    }
}
