/*
 * Reminder mode: Hard, Off, or Soft carrying a day interval.
 */
package app.reminder

sealed class ReminderState {

    object Hard : ReminderState()

    data class Soft(val dayUpdateReminderInterval: Int) : ReminderState()

    object Off : ReminderState()
}
