/*
 * Builds four repositories over one data store using the application context. Three are context
 * repositories told apart by kinds 0, 1 and 2, and one is a settings repository.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class RepositoryProvider {
    public final Context context;
    public final TrackerSet localRepository;
    public final ContextRepository remoteRepository;
    public final TrackerSet settingsRepository;
    public final TrackerSet historyRepository;

    public RepositoryProvider(Context context, DataStoreHolder dataStore) {
        // requireNonNull throws a NullPointerException here if the application context is null.
        this.localRepository = new ContextRepository(Objects.requireNonNull(context.getApplicationContext()), dataStore, 0);
        this.remoteRepository = new ContextRepository(Objects.requireNonNull(context.getApplicationContext()), dataStore, 1);
        Context applicationContext = context.getApplicationContext();
        String storeName = SettingsStoreConfig.name;
        this.settingsRepository = new SettingsRepository(applicationContext, dataStore);
        this.historyRepository = new ContextRepository(Objects.requireNonNull(context.getApplicationContext()), dataStore, 2);
        // The context field keeps the passed context, while every repository gets its application
        // context.
        this.context = context;
    }
}
