/*
 * Binds an action row by setting a root click listener built from this holder and 1, without
 * reading the item.
 */
package app.feed.holder

import app.ui.actions.FragmentStringAction
import items.FeedItem
import listeners.ActionClickListener
import panel.ActionBinding

class ActionHolder(
    val binding: ActionBinding,
    val changeAction: FragmentStringAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.root.setOnClickListener(ActionClickListener(this, 1))
    }
}
