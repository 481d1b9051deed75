// Stand-in for Kotlin's class literal (Foo::class).
package reflect;

import reflection.ClassReference;
import reflection.Reflection;

public final class KClasses {

    private KClasses() {
    }

    public static ClassReference of(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
