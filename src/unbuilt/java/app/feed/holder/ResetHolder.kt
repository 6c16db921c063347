/*
 * Binds a ResetItem row by emptying its text and setting a click listener built from this holder
 * and 1.
 */
package app.feed.holder

import items.FeedItem
import items.ResetItem
import listeners.ResetClickListener
import reset.ResetAction
import rows.TextRowBinding

class ResetHolder(
    val binding: TextRowBinding,
    val changeAction: ResetAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        item as ResetItem
        binding.text.text = null
        binding.root.setOnClickListener(ResetClickListener(this, 1))
    }
}
