package app.wallet.ui3

/** What the update dialog's main button does next (ApkUpdater.runPrimaryAction). */
enum class InstallStep { None, Download, Install }
