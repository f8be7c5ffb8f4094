package org.velrebex.core.api.models.responses

/**
 * Returns the position of the selected option for the given setting or -1 if not found
 */
fun StringSetting.getSelectedIndex(): Int {
    // First match wins, so duplicate option values yield the lowest index.
    options.forEachIndexed { index, option ->
        if (option.value == currentValue) {
            return index
        }
    }

    return -1
}
