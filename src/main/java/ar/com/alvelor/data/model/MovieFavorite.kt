package ar.com.alvelor.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A movie kept as a favourite, with the detail screen's arguments as its columns.
 */
@Entity
data class MovieFavorite(
    @PrimaryKey
    val id: Int,
    val adult: Boolean,
    val backgroundImageUrl: String,
    val originalTitle: String,
    val language: String,
    val popularity: Float,
    val posterImageUrl: String,
    val title: String,
    val video: Boolean,
    val voteAverage: Float,
    val voteCount: Int,
    val overview: String,
    val releaseDate: String
)
