/*
 * Shows the about_external_link string resource as the row text and makes the whole row clickable
 * through a listener built from this holder and 2.
 */
package app.feed.holder

import androidx.lifecycle.P_2
import items.FeedItem
import listeners.ExternalLinkClickListener
import views.TextViewBinding

class ExternalLinkHolder(
    val binding: TextViewBinding,
    val open: P_2
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.text.text = binding.root.context.getString(R.string.about_external_link)
        binding.root.setOnClickListener(ExternalLinkClickListener(this, 2))
    }
}
