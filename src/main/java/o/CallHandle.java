package o;

interface CallHandle {
}
