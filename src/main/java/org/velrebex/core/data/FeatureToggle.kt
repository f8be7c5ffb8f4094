/*
 * Lists the flags that FeatureToggleService stores, each saved under its constant's name.
 */
package org.velrebex.core.data

enum class FeatureToggle {
    TEST,
    NewAchievement
}
