// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package reflection;

public final class Reflection {

    private Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
