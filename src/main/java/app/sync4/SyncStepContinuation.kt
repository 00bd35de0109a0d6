package app.sync4
