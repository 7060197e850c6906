/*
 * View model factory whose three create paths all end in create(Class), which builds the instance
 * through SerializationHelper. A KClassRef is first converted to a Java class, and creation extras
 * are ignored.
 */
package unnamed;

public class DefaultViewModelFactory implements ViewModelFactory {
    public static DefaultViewModelFactory sInstance;

    @Override
    public ViewModel create(Class modelClass) {
        // getClass() throws on a null class before any creation is tried.
        modelClass.getClass();
        return SerializationHelper.createInstance(modelClass);
    }

    @Override
    public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        modelClass.getClass();
        return create(modelClass);
    }

    @Override
    public final ViewModel createForKClass(KClassRef modelClass, CreationExtras extras) {
        modelClass.getClass();
        return createWithExtras(SetlistMapper.toJavaClass(modelClass), extras);
    }
}
