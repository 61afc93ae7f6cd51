package core

import org.koin.dsl.module

/** The app's Koin module, started by Controller. No class of the app asks Koin for anything yet. */
val appModule = module {
}
