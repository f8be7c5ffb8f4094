// p20 stand-in, replaced by p15
package org.velrebex.app.main

import androidx.appcompat.app.AppCompatActivity

/** The smallest compiling form of the shell's main screen (MainActivity.kt), until the shell part brings it in. */
class MainActivity : AppCompatActivity()
