/*
 * Hosts Compose UI inside a list row: each bind sets the compose view's content to FeedContent,
 * wrapped in AppTheme and given the stored prefs and analytics tracker.
 */
package app.feed.holder

import host.ComposeBinding
import items.FeedItem
import screens.FeedContent
import storage.PrefsStore
import theme.AppTheme
import tracking.AnalyticsTracker

/**
 * Adapter holder with compose support
 */
class ComposeHolder(
    val binding: ComposeBinding,
    val prefs: PrefsStore,
    val analytics: AnalyticsTracker
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        binding.composeView.setContent {
            // Compose theme
            AppTheme {
                FeedContent(prefs, analytics)
            }
        }
    }
}
