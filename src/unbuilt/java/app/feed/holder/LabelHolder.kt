/*
 * Shows a LabelItem's label and sets a row click listener built from this holder and 1.
 */
package app.feed.holder

import app.ui.actions.LabelAction
import items.FeedItem
import items.LabelItem
import listeners.LabelClickListener
import rows.TextRowBinding

class LabelHolder(
    val binding: TextRowBinding,
    val changeAction: LabelAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        // Any item that is not a LabelItem fails this cast with ClassCastException.
        val data = item as LabelItem
        binding.text.text = data.label
        binding.root.setOnClickListener(LabelClickListener(this, 1))
    }
}
