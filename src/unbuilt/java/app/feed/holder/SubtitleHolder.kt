/*
 * Shows a SubtitleItem's subtitle as the row text; the view casts and the item cast throw
 * ClassCastException on a mismatched type.
 */
package app.feed.holder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.Th_2
import items.FeedItem
import items.SubtitleItem

class SubtitleHolder(
    val binding: Th_2
) : ItemHolder(binding.a as ConstraintLayout) {

    override fun bind(item: FeedItem) {
        (binding.b as TextView).text = (item as SubtitleItem).subtitle
    }
}
