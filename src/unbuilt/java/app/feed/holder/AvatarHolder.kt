package app.feed.holder

import account.AvatarAction
import app.ui.binding.ProfileViews
import items.AvatarItem
import items.FeedItem
import listeners.AvatarClickListener

class AvatarHolder(
    val binding: ProfileViews,
    val changeAction: AvatarAction
) : ItemHolder(binding.rootLayout) {

    override fun bind(item: FeedItem) {
        item as AvatarItem
        binding.nameText.text = item.name
        // Set on every bind; for example "Ann" yields initials "An", and a shorter name is its own.
        if (item.name.length >= 2) {
            binding.avatarView.setAvatarInitials(item.name.substring(0, 2))
        } else {
            binding.avatarView.setAvatarInitials(item.name)
        }
        binding.followButton.setOnClickListener(AvatarClickListener(this, 1))
    }
}
