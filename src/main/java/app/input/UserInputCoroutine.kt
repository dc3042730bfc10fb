/*
 * Wraps an amount in an InputEvent and processes it as UserInput.
 */
package app.input

import overscroll.InputSource

internal suspend fun Repository.sendUserInput(amount: Long) {
    inputProcessor.process(InputSource.UserInput, InputEvent(amount = amount))
}
