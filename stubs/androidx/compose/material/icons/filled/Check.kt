// Stand-in for androidx.compose.material.icons.filled.Check: the check icon, by name.
@file:JvmName("CheckStandIn")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Check: ImageVector by lazy { ImageVector("Filled.Check") }
