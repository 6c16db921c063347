/*
 * Shows a NameItem as first and last name joined by one space, so "Ann" and "Lee" become "Ann
 * Lee"; mismatched types make the casts throw.
 */
package app.feed.holder

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.C_2
import items.FeedItem
import items.NameItem

class NameHolder(
    val binding: C_2
) : ItemHolder(binding.a as ConstraintLayout) {

    override fun bind(item: FeedItem) {
        (binding.b as TextView).text = "${(item as NameItem).firstName} ${item.lastName}"
    }
}
