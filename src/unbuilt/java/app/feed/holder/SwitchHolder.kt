package app.feed.holder

import app.ui.binding.SwitchBinding
import items.FeedItem
import items.SwitchItem
import items.ToggleAction

class SwitchHolder(
    val binding: SwitchBinding,
    val changeAction: ToggleAction
) : ItemHolder(binding.root) {

    override fun bind(item: FeedItem) {
        val data = item as SwitchItem
        binding.switchView.text = data.title
        // The previous bind's listener is removed first, so setting isChecked writes to no item.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = data.checked
        // Set after isChecked, and replaced each bind so it carries the current item.
        binding.switchView.setOnCheckedChangeListener(CheckedChangeListener(this, item))
    }
}
