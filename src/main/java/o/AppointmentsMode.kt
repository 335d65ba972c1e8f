package o

/** Which appointments page the appointments handler opens: all appointments or the user's own. */
sealed class AppointmentsMode {
    class All : AppointmentsMode()

    class Mine : AppointmentsMode()
}
