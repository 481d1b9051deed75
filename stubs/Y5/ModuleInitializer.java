// Stand-in for Kotlin's class reference lookup (Reflection.getOrCreateKotlinClass).
package Y5;

public final class ModuleInitializer {

    final Class<?> jClass;

    ModuleInitializer(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static ModuleInitializer classOf(Class<?> jClass) {
        return new ModuleInitializer(jClass);
    }

    public String simpleName() {
        return jClass.getSimpleName();
    }
}
