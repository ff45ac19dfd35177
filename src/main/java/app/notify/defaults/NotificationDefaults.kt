package app.notify.defaults

/** The shared defaults of NotifyConfig's settings; nothing reads a member of them. */
class NotificationDefaults
