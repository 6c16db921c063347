/*
 * Shows a WebItem's text in the row; each bind sets a click listener built from this holder and
 * the bound item itself.
 */
package app.feed.holder

import items.FeedItem
import items.WebItem
import listeners.WebClickListener
import views.TextViewBinding

/**
 * Adapter holder to open web pages
 */
class WebHolder(
    val binding: TextViewBinding,
    val openWeb: WebClickListener
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.text.text = (item as WebItem).text
        binding.root.setOnClickListener(WebItemClickListener(this, item))
    }
}
