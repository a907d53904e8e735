package ar.com.alvelor.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import ar.com.alvelor.data.model.MovieFavorite

// The [Database] annotation marks the abstract class as a Room database.
@Database(
    entities = [MovieFavorite::class], // Lists all the entities (tables) that belong to this database. // Here, it only includes MovieFavorite entity.
    version = 1, // Specifies the database version. Incrementing this number is necessary for schema updates.
    exportSchema = false // If true, Room exports the database schema into a JSON file for version control.
)
/**
 * Changing MovieFavorite's columns requires raising version, and an installed database with the
 * old schema then needs a migration; no schema file is exported to check it against.
 */
abstract class AppDatabase : RoomDatabase() {
    // Abstract function that provides access to the MovieDao (Data Access Object).
    // Room generates the implementation of this function automatically.
    abstract fun movieDao(): MovieDao
}
