/*
 * Abstract Fragment subclass that adds no members.
 */
package app.factory

import androidx.fragment.app.Fragment

abstract class ComposeHost : Fragment()
