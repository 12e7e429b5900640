/*
 * Keeps module data behind a lazy value built from the constructor argument. When the class loads,
 * it registers one reflected property entry named moduleData.
 */
package unnamed;

public abstract class ModuleDataHolder {
    public static final ReflectedProperty[] delegatedProperties;

    public final Lazy2 moduleData;

    static {
        PropertyRef propertyRef = new PropertyRef(ModuleDataHolder.class, "moduleData",
                "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;", 0);
        delegatedProperties = new ReflectedProperty[]{ReflectionSupport.factory.property(propertyRef)};
    }

    public ModuleDataHolder(ModuleData moduleData) {
        this.moduleData = LazyValues.create(null, new ModuleDataInitializer(22, moduleData));
    }
}
