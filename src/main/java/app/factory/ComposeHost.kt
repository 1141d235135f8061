package app.factory

import androidx.fragment.app.Fragment

/** The common type of the app's screens, handed to the listeners and content lambdas. */
abstract class ComposeHost : Fragment()
