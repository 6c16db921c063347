/*
 * Shows the about_support string resource as the row text and makes the whole row clickable
 * through a listener built from this holder and 1.
 */
package app.feed.holder

import account.SupportAction
import items.FeedItem
import listeners.SupportClickListener
import views.TextViewBinding

class SupportHolder(
    val binding: TextViewBinding,
    val open: SupportAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.text.text = binding.root.context.getString(R.string.about_support)
        binding.root.setOnClickListener(SupportClickListener(this, 1))
    }
}
