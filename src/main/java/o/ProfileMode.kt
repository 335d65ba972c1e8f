package o

/** Which profile page ProfileWebHandler opens. */
sealed class ProfileMode {
    class Access : ProfileMode()

    class Update : ProfileMode()
}
