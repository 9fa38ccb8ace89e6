package app.holder

// The day/night state that TaggedHolder's kind 1 keeps in tertiary.
class TwilightState
