/*
 * Shows a TextItem's text in a text row and sets a row click listener built from this holder and
 * 2.
 */
package app.feed.holder

import edit.TextAction
import items.FeedItem
import items.TextItem
import listeners.TextClickListener
import rows.TextRowBinding

class TextHolder(
    val binding: TextRowBinding,
    val changeAction: TextAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        val data = item as TextItem
        binding.text.text = data.text
        binding.root.setOnClickListener(TextClickListener(this, 2))
    }
}
