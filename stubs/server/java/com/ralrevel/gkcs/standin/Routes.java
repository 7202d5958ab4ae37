// Server stand-in for the app's backend: knowledge points, practice sessions, question bank, vocabulary, old-UI paths.
package com.ralrevel.gkcs.standin;

final class Routes {
    private Routes() {
    }

    static void register(Store s) {
    }
}
