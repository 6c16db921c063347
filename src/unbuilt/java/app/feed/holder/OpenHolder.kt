/*
 * Shows the money_open string resource as the row text and sets a row click listener built from
 * this holder and 1.
 */
package app.feed.holder

import items.FeedItem
import launch.OpenAction
import listeners.OpenClickListener
import views.TextViewBinding

class OpenHolder(
    val binding: TextViewBinding,
    val open: OpenAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.text.text = binding.root.context.getString(R.string.money_open)
        binding.root.setOnClickListener(OpenClickListener(this, 1))
    }
}
