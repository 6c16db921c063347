/*
 * Binds a debug row by setting a root click listener built from this holder and 2 on every bind.
 */
package app.feed.holder

import app.ui.actions.ProgressDialogAction
import debug.DebugBinding
import items.FeedItem
import listeners.DebugClickListener

class DebugHolder(
    val binding: DebugBinding,
    val openDebug: ProgressDialogAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.root.setOnClickListener(DebugClickListener(this, 2))
    }
}
