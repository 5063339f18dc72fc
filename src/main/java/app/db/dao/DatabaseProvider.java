package app.db.dao;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.nortetor.alrazistaff.storage.database.AppDatabase;

import java.util.concurrent.Executor;

/**
 * Holds one shared AppDatabase when reached through getInstance. Calling the constructor directly
 * builds a separate one.
 */
public class DatabaseProvider {

    public static DatabaseProvider instance;
    public AppDatabase database;

    /**
     * Builds the Room database and loads its generated implementation class.
     */
    public DatabaseProvider(Context context){
        if ("STAFFDB".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        // This check must stay ahead of the configuration below, the first place that receives the
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        // AUTOMATIC resolves to write-ahead logging, as Room resolves it on devices that support it
        RoomDatabase.JournalMode resolvedJournalMode =
                journalMode == RoomDatabase.JournalMode.AUTOMATIC ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : journalMode;
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "STAFFDB", openHelperFactory, migrationContainer, null, false,
                resolvedJournalMode, ioExecutor, ioExecutor, false, true, false, null, null, null);
        // The generated implementation is named <ClassName>_Impl in the same package
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // Drops the package and joins nested names with underscores. For example,
        // com.nortetor.alrazistaff.storage.database.AppDatabase gives AppDatabase_Impl, and
        // a nested Outer.Inner would give Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object implInstance;
        try {
            implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        }
        // The loaded class must be both a RoomDatabase and an AppDatabase, or these casts throw
        // ClassCastException.
        RoomDatabase roomDatabase = (RoomDatabase) implInstance;
        roomDatabase.init(configuration);
        database = (AppDatabase) roomDatabase;
    }

    /**
     * Create instance of DatabaseProvider, only once.
     */
    public static synchronized DatabaseProvider getInstance(Context context) {
        if(instance==null)
            instance = new DatabaseProvider(context);
        return instance;
    }
}
